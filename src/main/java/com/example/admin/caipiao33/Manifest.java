/*
 * Holds a single permission name as a string constant inside the nested permission class.
 */
package com.example.admin.caipiao33;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.example.admin.history.permission.JPUSH_MESSAGE";
    }
}
