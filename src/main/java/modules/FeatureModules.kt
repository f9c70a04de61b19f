package modules

import feature.FeatureModule
import org.koin.core.module.Module
import org.koin.dsl.module

fun featureModule(providers: FeatureModule): Module = module {
}
