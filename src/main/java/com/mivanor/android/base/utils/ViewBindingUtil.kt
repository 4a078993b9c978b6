/*
 * Creates a ViewBinding by reflection from a generic type argument in the owner's class hierarchy.
 * withGenericBindingClass finds the binding class, and both public functions call its static
 * inflate, one with one argument and one with three. Callers need not pass the binding type, but
 * each inflation does a reflective lookup and fails when no ViewBinding argument is declared.
 */
package com.mivanor.android.base.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * 通过泛型参数创建 ViewBinding：调用泛型 ViewBinding 类的静态 inflate(LayoutInflater)
 * @param genericOwner 声明了 ViewBinding 泛型的对象（如 BaseVbActivity 子类）
 */
fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater): VB =
    withGenericBindingClass(genericOwner) { clazz ->
        clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater)
    }

/**
 * 通过泛型参数创建 ViewBinding：调用静态 inflate(LayoutInflater, ViewGroup, boolean)
 */
fun <VB : ViewBinding> Any.inflateWithGeneric(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB =
    withGenericBindingClass(this) { clazz ->
        clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, layoutInflater, parent, attachToParent)
    }

/**
 * 沿父类向上查找第一个 ViewBinding 类型的泛型实参，并以它执行 block
 */
@Suppress("UNCHECKED_CAST")
private fun <VB : ViewBinding> withGenericBindingClass(genericOwner: Any, block: (Class<VB>) -> Any?): VB {
    // Walks from the owner's own class upwards, pairing each generic superclass with its raw
    // superclass. For MainActivity : BaseBindingActivity<ActivityMainBinding>, the first
    // ParameterizedType checked already holds the binding class.
    var genericSuperclass = genericOwner.javaClass.genericSuperclass
    var superclass: Class<*>? = genericOwner.javaClass.superclass
    while (superclass != null) {
        if (genericSuperclass is ParameterizedType) {
            for (type in genericSuperclass.actualTypeArguments) {
                // Only concrete Class arguments count, so an unresolved type variable such as VB
                // in an intermediate generic class is skipped and the search goes on upward.
                if (type is Class<*> && ViewBinding::class.java.isAssignableFrom(type)) {
                    try {
                        return block(type as Class<VB>) as VB
                    } catch (e: InvocationTargetException) {
                        // 抛出 inflate 内部的真实异常（如缺少必需的 View）
                        throw e.targetException
                    }
                }
            }
        }
        genericSuperclass = superclass.genericSuperclass
        superclass = superclass.superclass
    }
    throw IllegalArgumentException("There is no generic of ViewBinding.")
}
