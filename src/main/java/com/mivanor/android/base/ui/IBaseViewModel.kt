package com.mivanor.android.base.ui

/**
 * ViewModel 标记接口：页面通过 addObserver 把它注册到自己的生命周期上，
 * 因此实现类还需实现 LifecycleObserver（见 BaseViewModel）
 */
interface IBaseViewModel
