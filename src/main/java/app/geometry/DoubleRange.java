/*
 * Holds two integer start and end pairs, built together in one constructor call; bounds are stored
 * as given, with no check that start precedes end.
 */
package app.geometry;

public final class DoubleRange {
    public final Range first;
    public final Range second;

    public final class Range {
        public final int end;
        public final int start;

        public Range(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    public DoubleRange(int start1, int end1, int start2, int end2) {
        this.first =  new Range(start1, end1);
        this.second =  new Range(start2, end2);
    }
}
