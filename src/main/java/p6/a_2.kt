package p6

/** The build's name for React Native's module info provider. */
typealias a_2 = com.facebook.react.module.model.ReactModuleInfoProvider
