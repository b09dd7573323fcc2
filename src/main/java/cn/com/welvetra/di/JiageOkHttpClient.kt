/*
 * Dagger qualifier; BINARY retention keeps it in class files but out of runtime reflection.
 */
package cn.com.welvetra.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier              //用于区分同被@Provides注解的同类型不同实例 (@Named 也是一种 Qualifier)
@Retention(AnnotationRetention.BINARY)
annotation class JiageOkHttpClient
