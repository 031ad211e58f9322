package com.youdao.material;

/**
 * Stand-in for a helper of the material widget library, under its shortened name. The app only
 * declares a field of this type.
 */
public class a {
}
