package com.raltedor.util;

import android.util.Log;

public class ReflexUtils {

    /**
     * Calls that static method by reflection and returns its result; null, logged, when the class or
     * method can't be found or called.
     */
    public static Object invokeStaticMethod(String className, String methodName, Class<?>[] types, Object[] args) {
        try {
            return Class.forName(className).getMethod(methodName, types).invoke(null, args);
        } catch (ReflectiveOperationException e) {
            Log.e("ReflexUtils", "can't call " + className + "." + methodName, e);
            return null;
        }
    }
}
