/*
 * Binds a fragment's view through reflection and caches the binding until the fragment's view
 * lifecycle is destroyed. The first property read calls the binding class's static bind(View) on
 * requireView() and stores the result. It also registers an observer that clears the cache on
 * ON_DESTROY, so a read after the view is recreated binds the new view.
 */
package com.briveren.gifts

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class FragmentViewBindingDelegate<out T : ViewBinding>(
    bindingClass: Class<T>,
    private val fragment: Fragment,
) : ReadOnlyProperty<Fragment, T> {
    /**
     * Looked up once at construction; getMethod throws NoSuchMethodException if the class has no
     * public bind(View).
     */
    private val bindMethod: Method = bindingClass.getMethod("bind", View::class.java)

    private var binding: T? = null


    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }

        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // Every lifecycle state except DESTROYED is at least INITIALIZED, so this throws only for
        // a destroyed view lifecycle.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Cannot access view bindings. View lifecycle is ${lifecycle.currentState}!")
        }
        binding = bindMethod.invoke(null, thisRef.requireView()) as T
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) binding = null
        })

        return binding!!
    }
}
