package com.talrivel.kaibiedu.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Fragment Scope
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {

}
