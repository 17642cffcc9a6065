/*
 * Public SDK handle whose single setter writes the enabled flag of the product click handler it
 * was built with; its constructor is internal, so only the SDK can create it.
 */
package com.qualeren.sdk.products

import androidx.annotation.Keep
import com.qualeren.sdk.internal.framework.route.ProductClickHandler

@Keep
class MochaProductsSdk internal constructor(private val productRouter: ProductClickHandler) {
    companion object

    fun setProductsLaunchBrowserOnClick(enable: Boolean) {
        productRouter.enabled = enable
    }
}
