// Stand-in for Alipay mPaaS's class-info annotation (not served here): CompatUtil only looks it up on a class.
package com.alipay.mobile.framework;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MpaasClassInfo {
}
