package unnamed;

/** A unit of work that subclasses run. */
public abstract class Task2 implements Runnable {
}
