package components;

import com.qualeren.sdk.internal.framework.route.ProductClickHandler;
import com.qualeren.sdk.products.MochaProductsSdk;

/** The SDK's products component: the product router and the products SDK over it. */
public class ProductsComponent {
    public final ProductClickHandler productClickHandler;
    public final MochaProductsSdk productsSdk;

    public ProductsComponent(ProductClickHandler productClickHandler) {
        this.productClickHandler = productClickHandler;
        this.productsSdk = new MochaProductsSdk(productClickHandler);
    }
}
