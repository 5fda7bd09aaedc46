// Stand-in for Box2D ContactListener (d.b.a.w.a.b_2): a(contact) = beginContact, b(contact) = endContact.
package d.b.a.w.a;

import com.badlogic.gdx.physics.box2d.Contact;

public interface b_2 {
    default void a(Contact contact) {}

    default void b(Contact contact) {}
}
