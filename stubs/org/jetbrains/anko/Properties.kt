/*
 * Stand-in for Anko (org.jetbrains.anko), written from this app's calls: two view properties the
 * app assigns.
 */
package org.jetbrains.anko

import android.view.View
import android.widget.TextView

/** Write-only: a View does not keep the id of its background resource. */
var View.backgroundResource: Int
    get() = throw UnsupportedOperationException("backgroundResource can only be set")
    set(value) = setBackgroundResource(value)

/**
 * Readable here through currentTextColor, while Anko's textColor has no usable getter.
 */
var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)
