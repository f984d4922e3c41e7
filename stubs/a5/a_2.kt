// Joins a5.a_2 to the served interface javax.inject.Provider, as Hilt's view-model map holds it
// (HiltViewModelFactory.ViewModelFactoriesEntryPoint.getHiltViewModelMap: Map<Class<?>, Provider<ViewModel>>).
package a5

typealias a_2 = javax.inject.Provider<androidx.lifecycle.ViewModel>
