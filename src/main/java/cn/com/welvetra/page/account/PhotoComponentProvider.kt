/*
 * Returns PhotoComponent.instance at each call, not when the object is created.
 */
package cn.com.welvetra.page.account

import cn.com.welvetra.gallery.PhotoComponent

/** Supplies the shared PhotoComponent instance. */
internal object PhotoComponentProvider : () -> PhotoComponent {
    override operator fun invoke(): PhotoComponent = PhotoComponent.instance
}
