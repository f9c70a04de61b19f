package modules

import platform.PlatformModule
import org.koin.core.module.Module
import org.koin.dsl.module

fun platformModule(providers: PlatformModule): Module = module {
}
