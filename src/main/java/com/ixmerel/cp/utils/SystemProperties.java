/*
 * Reads Android system properties by reflection: the android.os.SystemProperties class and its
 * get(String) method are looked up once, when the class loads, and kept in a static field. Both
 * get overloads invoke that method. The one-argument form returns "" on any failure, and the
 * two-argument form returns the caller's default when the value is missing, blank or unreadable.
 */
package com.ixmerel.cp.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 系统属性信息类型
 */
public class SystemProperties {
    
    /**
     * 系统信息读取方法
     */
    private final static Method getStringProperty = getMethod(getClass("android.os.SystemProperties"));
    
    /**
     * 获取系统属性值，读取失败时返回空字符串
     *
     * @param key 属性名
     */
    public static String get(String key) {
        //如果读取的主方法为空时，则直接返回默认值
        if (getStringProperty != null) {
            // Any exception from invoke, or from handling its result, is mapped to "".
            try {
                //静态方法，可传入null不会报空指针异常
                Object callResult = getStringProperty.invoke(null, key);
                
                if (callResult == null) {
                    return "";
                }
                
                // The value is trimmed, so a whitespace-only property also yields "".
                return trimToEmpty(callResult.toString());
            } catch (Exception e) {
                
                return "";
            }
        }
        return "";
    }
    
    /**
     * 通过指定的完整路径名称获取对应的类
     *
     * @param className
     */
    private static Class<?> getClass(String className) {
        
        //通过 Class.forName 尝试获取指定类
        try {
            // If the caller's class loader cannot find the class, the system class loader is tried
            // next, and null is returned when both fail.
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            
            try {
                //如果获取失败，则尝试从系统类加载器中获取指定类
                return ClassLoader.getSystemClassLoader().loadClass(className);
            } catch (ClassNotFoundException e) {
                //当无法获取指定类时，返回null
                return null;
            }
        }
    }
    
    /**
     * 获取所给类中默认的 get 方法
     *
     * @param clazz 指定的类
     */
    private static Method getMethod(Class<?> clazz) {
        
        if (clazz == null) {
            return null;
        }
        
        try {
            // Any lookup failure gives null, so both get overloads skip the call and fall back.
            return clazz.getMethod("get", String.class);
        } catch (Exception e) {
            return null;
        }
    }
    
    private static String trim(String str) {
        return str == null ? null : str.trim();
    }
    
    /**
     * 字符串为null时返回空字符串，否则返回去除首尾空白后的字符串
     *
     * @param str
     */
    private static String trimToEmpty(String str) {
        return str == null ? "" : str.trim();
    }
    
    private static String trimToNull(String str) {
        String ts = trim(str);
        // Null, empty and whitespace-only strings all become null; for example, "  " gives null
        // and " abc " gives "abc".
        return TextUtils.isEmpty(ts) ? null : ts;
    }
    
    /**
     * 获取系统属性值，读取失败或为空时返回自定义的默认值
     *
     * @param key          属性名
     * @param defaultValue 自定义的默认值
     */
    public static String get(String key, String defaultValue) {
        
        if (getStringProperty != null) {
            
            try {
                //Method 静态方法，可传入null不会报空指针异常
                String sysGet = (String) getStringProperty.invoke(null, key);
                // The result is cast to String here, so a non-String result throws, and the catch
                // below turns that into defaultValue.
                String ts = trimToNull(sysGet);
                return defaultString(ts, defaultValue);
                
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }
    
    private static String defaultString(String str, String defaultValue) {
        return str == null ? defaultValue : str;
    }
}
