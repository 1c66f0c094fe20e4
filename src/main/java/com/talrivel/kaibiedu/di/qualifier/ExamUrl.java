package com.talrivel.kaibiedu.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * exam url
 */

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ExamUrl {

}
