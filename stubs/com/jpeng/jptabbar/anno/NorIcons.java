// Stands in for an annotation of JPTabBar (com.jpeng.jptabbar, not served): marks the field of the
// hosting activity that holds the tabs' normal icons (int[] drawable ids).
package com.jpeng.jptabbar.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NorIcons {
}
