/*
 * Declares version 7 for the module the tests resolve as test.module.
 */
package com.google.android.gms.dynamite.descriptors.test.module;

/** A module shipped in the app, at version 7. */
public class ModuleDescriptor {
    public static final int MODULE_VERSION = 7;
}
