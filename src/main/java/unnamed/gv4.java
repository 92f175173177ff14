package unnamed;

// The empty repeated field list under another name.
public final class gv4 {
    public static final ProtoList Wwwwwwww = ProtoLists.EMPTY;
}
