// Stand-in for the support library's fragment manager type (b.m.a.j).
package b.m.a;

public abstract class j {
}
