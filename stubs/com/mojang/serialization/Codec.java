// Plain stand-in for DataFixerUpper.
package com.mojang.serialization;
public interface Codec<A> {
    Codec<Long> LONG = new Codec<>() {};
    Codec<Boolean> BOOL = new Codec<>() {};
}
