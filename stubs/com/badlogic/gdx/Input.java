// Stand-in for libGDX Input (real name); the code only casts it to AndroidInput.
package com.badlogic.gdx;

public interface Input {
}
