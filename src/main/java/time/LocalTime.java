package time;

/** ThreeTen's LocalTime under the name the SDK files import; hands on to org.threeten.bp.LocalTime (e is nano under its obfuscated name). */
public class LocalTime {
    public final org.threeten.bp.LocalTime value;
    public final int hour;
    public final int minute;
    public final int second;
    public final int nano;
    public final int e;

    protected LocalTime(org.threeten.bp.LocalTime value) {
        this.value = value;
        this.hour = value.getHour();
        this.minute = value.getMinute();
        this.second = value.getSecond();
        this.nano = value.getNano();
        this.e = this.nano;
    }

    public static LocalTime create(int hour, int minute, int second, int nanoOfSecond) {
        return new LocalTime(org.threeten.bp.LocalTime.of(hour, minute, second, nanoOfSecond));
    }

    public LocalTime withHour(int hour) {
        return new LocalTime(value.withHour(hour));
    }

    public LocalTime withNano(int nanoOfSecond) {
        return new LocalTime(value.withNano(nanoOfSecond));
    }
}
