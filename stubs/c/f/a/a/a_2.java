// Stand-in for an outside dialog type (c.f.a.a.a_2) that setup declares a field of and never uses.
package c.f.a.a;

public class a_2 {
}
