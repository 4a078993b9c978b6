import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Rewrites unpacked AAR res/ trees (compiled for aapt2) so that Debian's aapt (aapt1, Android 10) accepts them.
 * Usage: java SanitizeAarRes.java <aars dir> [framework attr names file]   (every <aars dir>/<name>/res is rewritten in place)
 *  - <attr name="android:x"/> and <item name="android:x">..</item> with x unknown to the framework -> dropped
 *  - <id name="x"/>                       -> <item type="id" name="x"/>
 *  - <macro name="m">v</macro> (material)  -> removed, and every @macro/m in that AAR's xml files replaced by v
 *  - <attr format=".." name="android:x"/>  -> format dropped (aapt1: "has already been defined")
 *  - <dimen name="x">30%</dimen>          -> <item name="x" type="dimen">30%</item>
 *  - "@id/x" in layouts and other non-values xml -> "@+id/x" (aapt1 rejects forward references)
 *  - the same <attr name> twice in one <declare-styleable> (constraintlayout) -> later ones dropped
 */
public class SanitizeAarRes {
  static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>|<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>");
  static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*?name=\"android:[^\"]+\")|(<attr\\b[^>]*?name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"");
  static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
  static final Pattern ID_REF = Pattern.compile("\"@id/");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
  static final Pattern ATTR_IN_STYLEABLE = Pattern.compile("\\s*<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);

  static final Pattern ANDROID_ATTR_REF = Pattern.compile("\\s*<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*/>");
  static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*>[^<]*</item>");

  public static void main(String[] args) throws IOException {
    int changed = 0;
    // optional: file with the attr names the framework-res.apk given to aapt -I knows; references to others are dropped
    Set<String> frameworkAttrs = args.length > 1 ? new HashSet<>(Files.readAllLines(Paths.get(args[1]))) : null;
    try (Stream<Path> aars = Files.list(Paths.get(args[0]))) {
      for (Path aar : aars.sorted().collect(Collectors.toList())) {
        Path res = aar.resolve("res");
        if (!Files.isDirectory(res)) continue;
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
          xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        Map<Path, String> text = new LinkedHashMap<>();
        for (Path p : xmls) {
          String t = Files.readString(p, StandardCharsets.UTF_8);
          if (p.getParent().getFileName().toString().startsWith("values")) {
            Matcher m = MACRO.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            t = MACRO.matcher(t).replaceAll("");
            t = ID.matcher(t).replaceAll(mr -> "<item type=\"id\" name=\"" + (mr.group(1) != null ? mr.group(1) : mr.group(2)) + "\"/>");
            t = dedupeStyleableAttrs(t);
            if (frameworkAttrs != null) {
              // e.g. <attr name="android:lStar"/> (API 31) in core's ColorStateListItem: unknown to the API 29 framework-res.apk
              t = ANDROID_ATTR_REF.matcher(t).replaceAll(mr -> frameworkAttrs.contains(mr.group(1)) ? Matcher.quoteReplacement(mr.group()) : "");
              t = ANDROID_ITEM.matcher(t).replaceAll(mr -> frameworkAttrs.contains(mr.group(1)) ? Matcher.quoteReplacement(mr.group()) : "");
            }
            // <dimen>30%</dimen>: aapt1 says "Fraction types not allowed"; as a plain item it accepts it
            t = DIMEN_FRACTION.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
            // <attr format=".." name="android:x"/>: aapt1 says 'Attribute "android:x" has already been defined'
            t = ANDROID_ATTR_FORMAT.matcher(t).replaceAll(mr -> Matcher.quoteReplacement(mr.group(1) != null ? mr.group(1) + mr.group(2) : mr.group(3)));
          } else {
            // aapt2 accepts a forward @id/x in a layout; aapt1 wants @+id/x unless x is declared elsewhere
            t = ID_REF.matcher(t).replaceAll("\"@+id/");
          }
          text.put(p, t);
        }
        for (Map.Entry<Path, String> e : text.entrySet()) {
          String t = e.getValue();
          for (int i = 0; i < 10 && t.contains("@macro/"); i++) {
            t = MACRO_REF.matcher(t).replaceAll(mr -> Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group())));
          }
          String orig = Files.readString(e.getKey(), StandardCharsets.UTF_8);
          if (!t.equals(orig)) { Files.writeString(e.getKey(), t, StandardCharsets.UTF_8); changed++; }
        }
      }
    }
    System.out.println("SanitizeAarRes: rewrote " + changed + " files");
  }

  static String dedupeStyleableAttrs(String t) {
    Matcher m = STYLEABLE.matcher(t);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      Set<String> seen = new HashSet<>();
      Matcher a = ATTR_IN_STYLEABLE.matcher(m.group(2));
      StringBuilder body = new StringBuilder();
      while (a.find()) a.appendReplacement(body, seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
      a.appendTail(body);
      m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
    }
    m.appendTail(sb);
    return sb.toString();
  }
}
