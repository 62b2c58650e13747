package modules

/** The build's names for React Native's module info provider. */
typealias ModuleInfoProvider = com.facebook.react.module.model.ReactModuleInfoProvider
typealias ReactModuleInfoProvider = com.facebook.react.module.model.ReactModuleInfoProvider
