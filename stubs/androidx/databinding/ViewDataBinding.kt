// Stand-in for the data binding runtime, which is not served: only the type, nothing binds.
package androidx.databinding

abstract class ViewDataBinding
