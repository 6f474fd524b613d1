package com.chenenyu.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * STAND-IN for the InjectParam annotation of the chenenyu router library: marks a field that
 * Router.injectParams fills from the extra named key (the field's name when key is empty).
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface InjectParam {
    String key() default "";
}
