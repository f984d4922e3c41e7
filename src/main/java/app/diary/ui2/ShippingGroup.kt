// Declared from CheckoutContentLambda's handler 1, which nothing in the tree builds.
package app.diary.ui2

interface ShippingGroup : OrderTab
