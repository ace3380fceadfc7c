/*
 * Holds every route string of the app as nested objects, so graph builders and navigate calls
 * share one constant instead of typing paths. A group's route names a nested graph, and its
 * screens extend that path with more segments. For example, the wishlist graph is "main/wishlist"
 * and starts at "main/wishlist/wishlist". Navigation matches these strings whole, so the slash
 * nesting is only a convention. Every value here is distinct, and a new route must keep it so.
 */
package com.vallaren.adidas.kz.navigation

/**
 * The app's route tree. A route that takes an argument is registered as "<route>/{uuid}", and
 * the argument itself goes through Navigator.
 */
object Screen {
    const val route = "root"

    /**
     * Onboarding has a route but no child screens, so it is registered as a single composable
     * rather than a graph with a start destination.
     */
    object Onboarding { const val route = "onboarding" }

    /**
     * MainTab is the parent of the four tab graphs. Tab switches pass a tab's own route to
     * navigateTab, e.g. "main/basket" from the wishlist's go-to-basket button.
     */
    object MainTab {
        const val route = "main"

        object HomeTab {
            const val route = "main/home"
            object Home { const val route = "main/home/home" }
            /**
             * This screen is opened with the key suffix. The wishlist navigates to
             * "main/home/route/" plus the key that navigator.putArg returns for a RouteScreenArg.
             */
            object Route { const val route = "main/home/route" }
            object Search { const val route = "main/home/search" }
            object Messages { const val route = "main/home/messages" }
        }

        object MenuTab {
            const val route = "main/menu"
            object Menu { const val route = "main/menu/menu" }
        }

        object WishlistTab {
            const val route = "main/wishlist"
            object Wishlist { const val route = "main/wishlist/wishlist" }
        }

        object BasketTab {
            const val route = "main/basket"
            object Basket { const val route = "main/basket/basket" }
            object Route { const val route = "main/basket/route" }
            /**
             * SignIn has no route of its own and only groups Email and Phone, which carry the
             * routes.
             */
            object SignIn {
                object Email {
                    const val route = "main/basket/signin/email"
                    object RestorePassword { const val route = "main/basket/signin/email/restore" }
                }
                object Phone {
                    const val route = "main/basket/signin/phone"
                    object Code { const val route = "main/basket/signin/phone/code" }
                }
            }
        }
    }

    object Checkout {
        const val route = "checkout"
        object Order { const val route = "checkout/order" }
        object DeliveryWarehouseMap { const val route = "checkout/warehouse-map" }
        object PromoCode { const val route = "checkout/promocode" }
        object OrderDetails { const val route = "checkout/order-details" }
        object PaymentOnline { const val route = "checkout/payment-online" }
        object CheckoutPaymentKaspi { const val route = "checkout/payment-kaspi" }
        object CheckoutPaymentBnpl { const val route = "checkout/payment-bnpl" }
    }

    /**
     * Object nesting and path nesting differ here. OrderTrackingDetails and SettingsNotification
     * sit flat in Profile, yet their paths go one level deeper, so look up a route by its string,
     * not by where the object sits.
     */
    object Profile {
        const val route = "profile"
        object Details { const val route = "profile/details" }
        object Coupons { const val route = "profile/coupons" }
        object OrdersHistory { const val route = "profile/orders" }
        object OrderTracking { const val route = "profile/order-tracking" }
        object OrderTrackingDetails { const val route = "profile/order-tracking/details" }
        object OrderDetails { const val route = "profile/order-details" }
        object OrderDetailsInfo { const val route = "profile/order-details-info" }
        object UserInfo { const val route = "profile/user-info" }
        object EditEmail { const val route = "profile/edit-email" }
        object EditPassword { const val route = "profile/edit-password" }
        object RestorePassword { const val route = "profile/restore-password" }
        object SavedAddress { const val route = "profile/addresses" }
        object AddingAddress { const val route = "profile/addresses/edit" }
        object Bonus { const val route = "profile/bonus" }
        object Help { const val route = "profile/help" }
        object Settings { const val route = "profile/settings" }
        object SettingsNotification { const val route = "profile/settings/notifications" }
        object SettingsDeleteProfile { const val route = "profile/settings/delete" }
        object SettingsLanguage { const val route = "profile/settings/language" }
        object MemberId { const val route = "profile/member-id" }
    }

    /**
     * RestorePassword and Phone.Code also appear under Profile and BasketTab with other strings,
     * so they are separate destinations.
     */
    object Login {
        const val route = "login"
        object Start {
            const val route = "login/start"
            object SignIn {
                const val route = "login/start/signin"
                object RestorePassword { const val route = "login/start/signin/restore" }
                object Phone {
                    const val route = "login/start/signin/phone"
                    object Code { const val route = "login/start/signin/phone/code" }
                }
            }
            object SignUp {
                const val route = "login/start/signup"
                object Code { const val route = "login/start/signup/code" }
                object PersonalDetails { const val route = "login/start/signup/details" }
            }
        }
    }

    object StoreFinder {
        const val route = "store-finder"
        object Search { const val route = "store-finder/search" }
        /**
         * This screen is registered only with the "/{uuid}" suffix, so callers append the key from
         * navigator.putArg.
         */
        object StoreDetail { const val route = "store-finder/store" }
    }

    object WebView {
        const val route = "webview"
        /**
         * The browser is also registered with "/{uuid}", and that pattern is the webview graph's
         * start destination.
         */
        object Browser { const val route = "webview/browser" }
    }

    object Faq {
        const val route = "faq"
        object About { const val route = "faq/about" }
    }

    object Communication {
        const val route = "communication"
        object Chat { const val route = "communication/chat" }
    }

    object Error {
        const val route = "error"
        object ErrorPage { const val route = "error/page" }
    }
}
