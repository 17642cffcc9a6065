package report;

/** A crash report's stack frame (Crashlytics' Frame) under an invented name: pc, symbol, file, offset and importance. */
public final class PcSymbol {
    public final Long pc;
    public final String symbol;
    public final String file;
    public final Long offset;
    public final Integer importance;

    public PcSymbol(Long pc, String symbol, String file, Long offset, Integer importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }
}
