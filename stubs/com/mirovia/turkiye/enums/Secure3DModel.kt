// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.enums

/** 3-D Secure models; the SDK sends name. */
enum class Secure3DModel { Model3D, NonSecure }
