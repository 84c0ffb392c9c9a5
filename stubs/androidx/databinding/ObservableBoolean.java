// Stands in for the data binding runtime (androidx.databinding:databinding-runtime, not served).
package androidx.databinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A boolean that tells its callbacks when it changes, so the bindings that read it rebind.
 */
public class ObservableBoolean implements Observable, Serializable {
    private boolean mValue;
    private transient List<OnPropertyChangedCallback> mCallbacks;

    /**
     * Unlike the library, there is no no-argument constructor; the value must be given.
     */
    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    /**
     * Stores value and notifies the callbacks (property id 0) when it differs from the old one.
     */
    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            if (mCallbacks != null) {
                for (OnPropertyChangedCallback callback : new ArrayList<>(mCallbacks)) {
                    callback.onPropertyChanged(this, 0);
                }
            }
        }
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks == null) {
            mCallbacks = new ArrayList<>();
        }
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }
}
