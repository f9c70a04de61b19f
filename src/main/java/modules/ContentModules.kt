package modules

import content.ContentModule
import org.koin.core.module.Module
import org.koin.dsl.module

fun contentModule(providers: ContentModule): Module = module {
}
