// Joins app.contract.ResultContract to the served class androidx.activity.result.contract.ActivityResultContract
// (activity 1.9.3), the contract handed to ActivityResultRegistry.register. Used raw (app/ui/MultiActionLambda.kt),
// so the alias is non-generic.
package app.contract

typealias ResultContract = androidx.activity.result.contract.ActivityResultContract<Any?, Any?>
