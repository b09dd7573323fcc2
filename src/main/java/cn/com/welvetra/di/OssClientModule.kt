/*
 * Dagger module that binds OssClientService to OssClientServiceImpl, so every request for the
 * interface is given that implementation.
 */
package cn.com.welvetra.di

import cn.com.welvetra.oss.OssClientService
import cn.com.welvetra.oss.OssClientServiceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class OssClientModule {

    @Binds
    abstract fun bindOssClientService(ossClientServiceImpl: OssClientServiceImpl): OssClientService
}
