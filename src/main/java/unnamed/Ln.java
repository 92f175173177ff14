package unnamed;

// The download library's defaults, as Fetch2Config holds them (Ln.clock is Fetch2Config.clock).
public abstract class Ln extends Fetch2Config {
}
