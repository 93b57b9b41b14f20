/*
 * An empty class that declares no fields or methods.
 */
package game;

public class Nameneingabe {
}
