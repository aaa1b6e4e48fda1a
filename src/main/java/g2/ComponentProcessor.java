/*
 * Turns a ComponentRegistrar into a list of components through its single method.
 */
package g2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentProcessor {
    List processComponents(ComponentRegistrar registrar);
}
