/*
 * Dagger qualifier with BINARY retention, for telling same-type bindings apart.
 */
package cn.com.welvetra.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class JiageRetrofit
