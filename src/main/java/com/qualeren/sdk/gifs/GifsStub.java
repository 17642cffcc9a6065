/*
 * Empty final class with no members, state or behaviour of its own.
 */
package com.qualeren.sdk.gifs;

public final class GifsStub {}
