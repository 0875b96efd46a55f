// Stand-in for Realm Java's @RealmModule (see io/realm/Realm.java): names the model classes.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    /**
     * Realm's annotation also has allClasses, library and naming settings, left out here.
     */
    Class<?>[] classes() default {};
}
