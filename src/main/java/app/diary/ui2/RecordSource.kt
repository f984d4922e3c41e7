// Declared from CheckoutContentLambda's handler 2, which nothing in the tree builds.
package app.diary.ui2

interface RecordSource
