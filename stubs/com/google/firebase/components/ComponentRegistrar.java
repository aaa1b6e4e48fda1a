// Stand-in for Firebase's component registrar interface: the caller's registrar lists its
// components (g2.ComponentSpec).
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
