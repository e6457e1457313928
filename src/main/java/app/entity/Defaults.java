/*
 * Final class with no members, so it carries no state or behavior.
 */
package app.entity;

public final class Defaults {
}
