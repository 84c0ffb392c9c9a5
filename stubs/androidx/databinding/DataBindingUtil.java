// Stands in for the data binding runtime (androidx.databinding:databinding-runtime, not served).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates layouts and hands their roots to the generated binding classes. Layouts are resolved
 * through the app's mapper and every mapper its collectDependencies names, as the generated
 * androidx.databinding.DataBinderMapperImpl of a real build would list them.
 */
public class DataBindingUtil {
    private static final List<DataBinderMapper> sMappers = new ArrayList<>();
    /**
     * Always null: unlike the library, this stub has no setDefaultComponent.
     */
    @Nullable
    private static DataBindingComponent sDefaultComponent = null;

    static {
        addMapper(new com.dalletor.basics.DataBinderMapperImpl());
    }

    private DataBindingUtil() {
    }

    /**
     * Adds the mapper and, depth first, the mappers it depends on; the first that knows a layout binds it.
     */
    private static void addMapper(DataBinderMapper mapper) {
        // A mapper met twice is added twice, unlike the library, which adds each mapper class
        // once; the first copy still answers.
        sMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    /**
     * Inflates layoutId and binds its root; with attachToParent the root is the last child added to
     * parent.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bind(bindingComponent, parent.getChildAt(startChildren), layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /**
     * Binds root, the root of an inflated layoutId, through the first mapper that knows the layout.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        for (DataBinderMapper mapper : sMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /**
     * Sets layoutId as the activity's content and binds the inflated root.
     */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(sDefaultComponent, contentView.getChildAt(contentView.getChildCount() - 1), layoutId);
    }
}
