/*
 * Robolectric shadow for Resources: getIdentifier strips one leading '@' from the name, then calls
 * the real lookup. Real is a reflector interface whose @Direct method reaches the framework code,
 * not this shadow. That prevents the call from coming back here.
 */
package com.renvoria

import android.content.res.Resources
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowResources
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Test shadow, registered for every test in robolectric.properties: the app looks icons up as getIdentifier("@drawable/name", null, package), which a
 * device resolves; Robolectric's name parser keeps the '@'. This drops it before the real lookup.
 */
@Implements(Resources::class)
class DrawableByName : ShadowResources() {
    /**
     * The shadowed Resources object, which Robolectric injects.
     */
    @RealObject private lateinit var real: Resources

    /**
     * Names without '@' pass through unchanged, and removePrefix drops only one leading character.
     */
    @Implementation
    fun getIdentifier(name: String, defType: String?, defPackage: String?): Int =
        reflector(Real::class.java, real).getIdentifier(name.removePrefix("@"), defType, defPackage)

    @ForType(Resources::class)
    interface Real {
        // Without @Direct the reflector call would go through this shadow again and recurse
        // forever.
        @Direct
        fun getIdentifier(name: String, defType: String?, defPackage: String?): Int
    }
}
