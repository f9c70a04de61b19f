package modules

import core.CoreModule
import org.koin.core.module.Module
import org.koin.dsl.module

fun coreModule(providers: CoreModule): Module = module {
}
