// Joins n1.TaskExecutor to the served interface java.util.concurrent.Executor: execute(Runnable), the callback
// executor CallbackWithHandler posts a font request's result on.
package n1

typealias TaskExecutor = java.util.concurrent.Executor
