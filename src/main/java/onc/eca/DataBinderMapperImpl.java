/*
 * Maps layout resource IDs and root-view tags to binding objects for androidx data binding.
 * getDataBinder first translates a layout ID through INTERNAL_LAYOUT_ID_LOOKUP into a local number
 * from 1 to 55, which selects a switch case. That case checks the root view's tag string before
 * constructing the matching BindingImpl. getLayoutId works in the reverse direction, turning a tag
 * string into a layout resource ID through InnerLayoutIdLookup, so both tables must list the same
 * 55 layout and tag pairs. convertBrIdToString resolves variable IDs through InnerBrLookup, and
 * collectDependencies names one further mapper for the runtime to use. All tables are filled in
 * static initializers and are only read by the methods shown.
 */
package onc.eca;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fas.file.manager.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import onc.eca.databinding.AbsorbsBindingImpl;
import onc.eca.databinding.AmortiseBindingImpl;
import onc.eca.databinding.AneurysmBindingImpl;
import onc.eca.databinding.AnomalBindingImpl;
import onc.eca.databinding.ArsenylBindingImpl;
import onc.eca.databinding.ArythmicBindingImpl;
import onc.eca.databinding.BigamBindingImpl;
import onc.eca.databinding.BisexualBindingImpl;
import onc.eca.databinding.BougetBindingImpl;
import onc.eca.databinding.CajangBindingImpl;
import onc.eca.databinding.CannabicBindingImpl;
import onc.eca.databinding.ChalahBindingImpl;
import onc.eca.databinding.ClamorBindingImpl;
import onc.eca.databinding.CloggedBindingImpl;
import onc.eca.databinding.ConyzaBindingImpl;
import onc.eca.databinding.CurseBindingImpl;
import onc.eca.databinding.DeepenedBindingImpl;
import onc.eca.databinding.DemibeltBindingImpl;
import onc.eca.databinding.DiagonicBindingImpl;
import onc.eca.databinding.DotherBindingImpl;
import onc.eca.databinding.DoystBindingImpl;
import onc.eca.databinding.EggwhiskBindingImpl;
import onc.eca.databinding.FurnacesBindingImpl;
import onc.eca.databinding.GoonyBindingImpl;
import onc.eca.databinding.GymkhanaBindingImpl;
import onc.eca.databinding.IodinesBindingImpl;
import onc.eca.databinding.JiltingBindingImpl;
import onc.eca.databinding.KanchilBindingImpl;
import onc.eca.databinding.KelpyBindingImpl;
import onc.eca.databinding.LeaningBindingImpl;
import onc.eca.databinding.LuterBindingImpl;
import onc.eca.databinding.MarrierBindingImpl;
import onc.eca.databinding.NuancingBindingImpl;
import onc.eca.databinding.OutfiredBindingImpl;
import onc.eca.databinding.PapayanBindingImpl;
import onc.eca.databinding.PicknickBindingImpl;
import onc.eca.databinding.PleatBindingImpl;
import onc.eca.databinding.PotlingBindingImpl;
import onc.eca.databinding.PuttingBindingImpl;
import onc.eca.databinding.PygargBindingImpl;
import onc.eca.databinding.RestrungBindingImpl;
import onc.eca.databinding.RiataBindingImpl;
import onc.eca.databinding.ShiremenBindingImpl;
import onc.eca.databinding.SkitteryBindingImpl;
import onc.eca.databinding.SocksBindingImpl;
import onc.eca.databinding.SpallBindingImpl;
import onc.eca.databinding.TalitolBindingImpl;
import onc.eca.databinding.TominBindingImpl;
import onc.eca.databinding.TrustyBindingImpl;
import onc.eca.databinding.UnadeptBindingImpl;
import onc.eca.databinding.UnarisenBindingImpl;
import onc.eca.databinding.UnchainsBindingImpl;
import onc.eca.databinding.UnevokedBindingImpl;
import onc.eca.databinding.UnmuffleBindingImpl;
import onc.eca.databinding.VetoedBindingImpl;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask it for a binding by
 * layout ID or by tag; it keeps no instance fields, so every instance answers the same way from
 * the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the 55 known layouts, used only as switch labels in getDataBinder. They
   * start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean that the layout is not one of these; each value must be unique and must match the number
   * stored for its layout in the static block below.
   */
  private static final int LAYOUT_ABSORBS = 1;

  /**
   * Numbers run without gaps in alphabetical order of the names, which keeps the switch labels
   * dense; the order carries no meaning beyond matching the table and the cases.
   */
  private static final int LAYOUT_AMORTISE = 2;

  private static final int LAYOUT_ANEURYSM = 3;

  private static final int LAYOUT_ANOMAL = 4;

  private static final int LAYOUT_ARSENYL = 5;

  private static final int LAYOUT_ARYTHMIC = 6;

  private static final int LAYOUT_BIGAM = 7;

  private static final int LAYOUT_BISEXUAL = 8;

  private static final int LAYOUT_BOUGET = 9;

  private static final int LAYOUT_CAJANG = 10;

  private static final int LAYOUT_CANNABIC = 11;

  private static final int LAYOUT_CHALAH = 12;

  private static final int LAYOUT_CLAMOR = 13;

  private static final int LAYOUT_CLOGGED = 14;

  private static final int LAYOUT_CONYZA = 15;

  private static final int LAYOUT_CURSE = 16;

  private static final int LAYOUT_DEEPENED = 17;

  private static final int LAYOUT_DEMIBELT = 18;

  private static final int LAYOUT_DIAGONIC = 19;

  private static final int LAYOUT_DOTHER = 20;

  private static final int LAYOUT_DOYST = 21;

  private static final int LAYOUT_EGGWHISK = 22;

  private static final int LAYOUT_FURNACES = 23;

  private static final int LAYOUT_GOONY = 24;

  private static final int LAYOUT_GYMKHANA = 25;

  private static final int LAYOUT_IODINES = 26;

  private static final int LAYOUT_JILTING = 27;

  private static final int LAYOUT_KANCHIL = 28;

  private static final int LAYOUT_KELPY = 29;

  private static final int LAYOUT_LEANING = 30;

  private static final int LAYOUT_LUTER = 31;

  private static final int LAYOUT_MARRIER = 32;

  private static final int LAYOUT_NUANCING = 33;

  private static final int LAYOUT_OUTFIRED = 34;

  private static final int LAYOUT_PAPAYAN = 35;

  private static final int LAYOUT_PICKNICK = 36;

  private static final int LAYOUT_PLEAT = 37;

  private static final int LAYOUT_POTLING = 38;

  private static final int LAYOUT_PUTTING = 39;

  private static final int LAYOUT_PYGARG = 40;

  private static final int LAYOUT_RESTRUNG = 41;

  private static final int LAYOUT_RIATA = 42;

  private static final int LAYOUT_SHIREMEN = 43;

  private static final int LAYOUT_SKITTERY = 44;

  private static final int LAYOUT_SOCKS = 45;

  private static final int LAYOUT_SPALL = 46;

  private static final int LAYOUT_TALITOL = 47;

  private static final int LAYOUT_TOMIN = 48;

  private static final int LAYOUT_TRUSTY = 49;

  private static final int LAYOUT_UNADEPT = 50;

  private static final int LAYOUT_UNARISEN = 51;

  private static final int LAYOUT_UNCHAINS = 52;

  private static final int LAYOUT_UNEVOKED = 53;

  private static final int LAYOUT_UNMUFFLE = 54;

  /**
   * Highest local number, equal to the count of 55 passed as the initial capacity of both lookup
   * tables; another layout would take 56 and would need entries in INTERNAL_LAYOUT_ID_LOOKUP, the
   * switch and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VETOED = 55;

  /**
   * Maps a layout resource ID (the key) to its local number (the value), so getDataBinder can turn
   * an arbitrary resource ID into a small switch label; any ID not put here reads back as 0. The
   * capacity is only a sizing hint and does not limit the entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Each put pairs one R.layout entry with one local number, and the pairing must agree with
    // InnerLayoutIdLookup, where the same entry sits under the tag the matching case expects; for
    // example R.layout.a2 is stored here with 1 and there under "layout/absorbs_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a2, LAYOUT_ABSORBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a4, LAYOUT_AMORTISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a5, LAYOUT_ANEURYSM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a6, LAYOUT_ANOMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a7, LAYOUT_ARSENYL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a8, LAYOUT_ARYTHMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ab, LAYOUT_BIGAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad, LAYOUT_BISEXUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ae, LAYOUT_BOUGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ah, LAYOUT_CAJANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai, LAYOUT_CANNABIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aj, LAYOUT_CHALAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.al, LAYOUT_CLAMOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.am, LAYOUT_CLOGGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ao, LAYOUT_CONYZA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.at, LAYOUT_CURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aw, LAYOUT_DEEPENED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ax, LAYOUT_DEMIBELT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bc, LAYOUT_DIAGONIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bf, LAYOUT_DOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bi, LAYOUT_DOYST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bj, LAYOUT_EGGWHISK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bo, LAYOUT_FURNACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.br, LAYOUT_GOONY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bt, LAYOUT_GYMKHANA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bz, LAYOUT_IODINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c1, LAYOUT_JILTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c2, LAYOUT_KANCHIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c4, LAYOUT_KELPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c5, LAYOUT_LEANING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c9, LAYOUT_LUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ce, LAYOUT_MARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dx, LAYOUT_NUANCING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dz, LAYOUT_OUTFIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e3, LAYOUT_PAPAYAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e8, LAYOUT_PICKNICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_, LAYOUT_PLEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eb, LAYOUT_POTLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.es, LAYOUT_PUTTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.et, LAYOUT_PYGARG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ex, LAYOUT_RESTRUNG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ey, LAYOUT_RIATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f8, LAYOUT_SHIREMEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_, LAYOUT_SKITTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fa, LAYOUT_SOCKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fb, LAYOUT_SPALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fe, LAYOUT_TALITOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fw, LAYOUT_TOMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fz, LAYOUT_TRUSTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g2, LAYOUT_UNADEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g3, LAYOUT_UNARISEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g4, LAYOUT_UNCHAINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g5, LAYOUT_UNEVOKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g6, LAYOUT_UNMUFFLE);
    // Last of the 55 puts; SparseIntArray.put replaces the value of an existing key, so a resource
    // ID listed twice would keep only its later local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g8, LAYOUT_VETOED);
  }

  /**
   * Builds the binding for a single root view. Worked path: with layoutId R.layout.a2 the table
   * gives 1, the switch picks LAYOUT_ABSORBS, and if the view's tag equals "layout/absorbs_0" a
   * new AbsorbsBindingImpl is returned for that component and view. An unknown layoutId returns
   * null without reading the tag, while a known one throws if the tag is null or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key that was never put, so a layout outside this mapper's
    // set gets 0 here rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are local layout numbers; a 0 skips the tag check and the switch and
    // falls through to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view that was passed in, and it is compared only when the
      // layout is known, so an untagged view with an unknown layout still just yields null.
      final Object tag = view.getTag();
      // The missing tag is checked before the switch, so it is reported the same way for every
      // layout instead of through the per-layout message.
      if(tag == null) {
        // This is a plain RuntimeException, not an IllegalArgumentException, so a caller catching
        // only the latter will not catch a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so no case falls through to the next; a
      // positive number with no case here would reach the null return at the end.
      switch(localizedLayoutId) {
        // Calling equals on the literal means a tag of any other type, such as an Integer,
        // compares unequal and reaches the throw rather than causing a cast error.
        case  LAYOUT_ABSORBS: {
          if ("layout/absorbs_0".equals(tag)) {
            return new AbsorbsBindingImpl(component, view);
          }
          // The message names the layout and echoes the received tag, which shows what the view
          // actually carried when it does not match the layoutId it was bound with.
          throw new IllegalArgumentException("The tag for absorbs is invalid. Received: " + tag);
        }
        case  LAYOUT_AMORTISE: {
          if ("layout/amortise_0".equals(tag)) {
            return new AmortiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amortise is invalid. Received: " + tag);
        }
        case  LAYOUT_ANEURYSM: {
          if ("layout/aneurysm_0".equals(tag)) {
            return new AneurysmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aneurysm is invalid. Received: " + tag);
        }
        case  LAYOUT_ANOMAL: {
          if ("layout/anomal_0".equals(tag)) {
            return new AnomalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for anomal is invalid. Received: " + tag);
        }
        case  LAYOUT_ARSENYL: {
          if ("layout/arsenyl_0".equals(tag)) {
            return new ArsenylBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arsenyl is invalid. Received: " + tag);
        }
        case  LAYOUT_ARYTHMIC: {
          if ("layout/arythmic_0".equals(tag)) {
            return new ArythmicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arythmic is invalid. Received: " + tag);
        }
        case  LAYOUT_BIGAM: {
          if ("layout/bigam_0".equals(tag)) {
            return new BigamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bigam is invalid. Received: " + tag);
        }
        case  LAYOUT_BISEXUAL: {
          if ("layout/bisexual_0".equals(tag)) {
            return new BisexualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bisexual is invalid. Received: " + tag);
        }
        case  LAYOUT_BOUGET: {
          if ("layout/bouget_0".equals(tag)) {
            return new BougetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bouget is invalid. Received: " + tag);
        }
        case  LAYOUT_CAJANG: {
          if ("layout/cajang_0".equals(tag)) {
            return new CajangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cajang is invalid. Received: " + tag);
        }
        case  LAYOUT_CANNABIC: {
          if ("layout/cannabic_0".equals(tag)) {
            return new CannabicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cannabic is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALAH: {
          if ("layout/chalah_0".equals(tag)) {
            return new ChalahBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chalah is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAMOR: {
          if ("layout/clamor_0".equals(tag)) {
            return new ClamorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clamor is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOGGED: {
          if ("layout/clogged_0".equals(tag)) {
            return new CloggedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clogged is invalid. Received: " + tag);
        }
        case  LAYOUT_CONYZA: {
          if ("layout/conyza_0".equals(tag)) {
            return new ConyzaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conyza is invalid. Received: " + tag);
        }
        case  LAYOUT_CURSE: {
          if ("layout/curse_0".equals(tag)) {
            return new CurseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for curse is invalid. Received: " + tag);
        }
        case  LAYOUT_DEEPENED: {
          if ("layout/deepened_0".equals(tag)) {
            return new DeepenedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deepened is invalid. Received: " + tag);
        }
        case  LAYOUT_DEMIBELT: {
          if ("layout/demibelt_0".equals(tag)) {
            return new DemibeltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demibelt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGONIC: {
          if ("layout/diagonic_0".equals(tag)) {
            return new DiagonicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diagonic is invalid. Received: " + tag);
        }
        case  LAYOUT_DOTHER: {
          if ("layout/dother_0".equals(tag)) {
            return new DotherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dother is invalid. Received: " + tag);
        }
        case  LAYOUT_DOYST: {
          if ("layout/doyst_0".equals(tag)) {
            return new DoystBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doyst is invalid. Received: " + tag);
        }
        case  LAYOUT_EGGWHISK: {
          if ("layout/eggwhisk_0".equals(tag)) {
            return new EggwhiskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eggwhisk is invalid. Received: " + tag);
        }
        case  LAYOUT_FURNACES: {
          if ("layout/furnaces_0".equals(tag)) {
            return new FurnacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for furnaces is invalid. Received: " + tag);
        }
        case  LAYOUT_GOONY: {
          if ("layout/goony_0".equals(tag)) {
            return new GoonyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goony is invalid. Received: " + tag);
        }
        case  LAYOUT_GYMKHANA: {
          if ("layout/gymkhana_0".equals(tag)) {
            return new GymkhanaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gymkhana is invalid. Received: " + tag);
        }
        case  LAYOUT_IODINES: {
          if ("layout/iodines_0".equals(tag)) {
            return new IodinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for iodines is invalid. Received: " + tag);
        }
        case  LAYOUT_JILTING: {
          if ("layout/jilting_0".equals(tag)) {
            return new JiltingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jilting is invalid. Received: " + tag);
        }
        case  LAYOUT_KANCHIL: {
          if ("layout/kanchil_0".equals(tag)) {
            return new KanchilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kanchil is invalid. Received: " + tag);
        }
        case  LAYOUT_KELPY: {
          if ("layout/kelpy_0".equals(tag)) {
            return new KelpyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kelpy is invalid. Received: " + tag);
        }
        case  LAYOUT_LEANING: {
          if ("layout/leaning_0".equals(tag)) {
            return new LeaningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leaning is invalid. Received: " + tag);
        }
        case  LAYOUT_LUTER: {
          if ("layout/luter_0".equals(tag)) {
            return new LuterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for luter is invalid. Received: " + tag);
        }
        case  LAYOUT_MARRIER: {
          if ("layout/marrier_0".equals(tag)) {
            return new MarrierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for marrier is invalid. Received: " + tag);
        }
        case  LAYOUT_NUANCING: {
          if ("layout/nuancing_0".equals(tag)) {
            return new NuancingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nuancing is invalid. Received: " + tag);
        }
        case  LAYOUT_OUTFIRED: {
          if ("layout/outfired_0".equals(tag)) {
            return new OutfiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for outfired is invalid. Received: " + tag);
        }
        case  LAYOUT_PAPAYAN: {
          if ("layout/papayan_0".equals(tag)) {
            return new PapayanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for papayan is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKNICK: {
          if ("layout/picknick_0".equals(tag)) {
            return new PicknickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picknick is invalid. Received: " + tag);
        }
        case  LAYOUT_PLEAT: {
          if ("layout/pleat_0".equals(tag)) {
            return new PleatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pleat is invalid. Received: " + tag);
        }
        case  LAYOUT_POTLING: {
          if ("layout/potling_0".equals(tag)) {
            return new PotlingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for potling is invalid. Received: " + tag);
        }
        case  LAYOUT_PUTTING: {
          if ("layout/putting_0".equals(tag)) {
            return new PuttingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for putting is invalid. Received: " + tag);
        }
        case  LAYOUT_PYGARG: {
          if ("layout/pygarg_0".equals(tag)) {
            return new PygargBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pygarg is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTRUNG: {
          if ("layout/restrung_0".equals(tag)) {
            return new RestrungBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restrung is invalid. Received: " + tag);
        }
        case  LAYOUT_RIATA: {
          if ("layout/riata_0".equals(tag)) {
            return new RiataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for riata is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIREMEN: {
          if ("layout/shiremen_0".equals(tag)) {
            return new ShiremenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shiremen is invalid. Received: " + tag);
        }
        case  LAYOUT_SKITTERY: {
          if ("layout/skittery_0".equals(tag)) {
            return new SkitteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skittery is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCKS: {
          if ("layout/socks_0".equals(tag)) {
            return new SocksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for socks is invalid. Received: " + tag);
        }
        case  LAYOUT_SPALL: {
          if ("layout/spall_0".equals(tag)) {
            return new SpallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spall is invalid. Received: " + tag);
        }
        case  LAYOUT_TALITOL: {
          if ("layout/talitol_0".equals(tag)) {
            return new TalitolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talitol is invalid. Received: " + tag);
        }
        case  LAYOUT_TOMIN: {
          if ("layout/tomin_0".equals(tag)) {
            return new TominBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tomin is invalid. Received: " + tag);
        }
        case  LAYOUT_TRUSTY: {
          if ("layout/trusty_0".equals(tag)) {
            return new TrustyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trusty is invalid. Received: " + tag);
        }
        case  LAYOUT_UNADEPT: {
          if ("layout/unadept_0".equals(tag)) {
            return new UnadeptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unadept is invalid. Received: " + tag);
        }
        case  LAYOUT_UNARISEN: {
          if ("layout/unarisen_0".equals(tag)) {
            return new UnarisenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unarisen is invalid. Received: " + tag);
        }
        case  LAYOUT_UNCHAINS: {
          if ("layout/unchains_0".equals(tag)) {
            return new UnchainsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unchains is invalid. Received: " + tag);
        }
        case  LAYOUT_UNEVOKED: {
          if ("layout/unevoked_0".equals(tag)) {
            return new UnevokedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unevoked is invalid. Received: " + tag);
        }
        case  LAYOUT_UNMUFFLE: {
          if ("layout/unmuffle_0".equals(tag)) {
            return new UnmuffleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unmuffle is invalid. Received: " + tag);
        }
        // Last case, for local number 55; the cases must stay in step with the constants so that
        // every number put in the table has a branch.
        case  LAYOUT_VETOED: {
          if ("layout/vetoed_0".equals(tag)) {
            return new VetoedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vetoed is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; null here means this mapper has
    // no binding for the layout, not that an error occurred.
    return null;
  }

  /**
   * Overload taking an array of root views for one layout. It applies the same table lookup and
   * tag rule as the single-view form but reads the tag only from the first element.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below; a null or zero-length array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same rule that 0 means unknown as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining array elements are not inspected
      // here.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first view has no tag throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Null is returned on every path that does not throw above.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout resource ID; a null or unknown tag
   * returns 0. For example "layout/pleat_0" returns R.layout.e_, the same ID that
   * INTERNAL_LAYOUT_ID_LOOKUP maps to 37, LAYOUT_PLEAT.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return gives a null tag the same 0 answer as an unknown one.
    if (tag == null) {
      return 0;
    }
    // The lookup is exact and case-sensitive, so a tag differing in case or in the _0 suffix is
    // not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing because unboxing a missing Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a variable ID to its name through InnerBrLookup; only ID 0 is listed, and any other
   * ID returns null, as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the other mappers the runtime should also consult; here there is just one, the base
   * adapters mapper from the data binding library, created anew on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of variable IDs to names read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Sized for its one entry; being static, it is shared by all instances and filled once when
     * the class initializes.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // ID 0 is the data binding library's "_all" identifier.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId; it holds the same 55 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag string that the matching getDataBinder case
   * compares against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings of the form "layout/name_0", and values are R.layout resource IDs,
     * the same ones used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each tag here must be identical to the literal in its getDataBinder case; if they
      // differed, getLayoutId would still find the layout but getDataBinder would reject the view
      // with IllegalArgumentException.
      sKeys.put("layout/absorbs_0", R.layout.a2);
      sKeys.put("layout/amortise_0", R.layout.a4);
      sKeys.put("layout/aneurysm_0", R.layout.a5);
      sKeys.put("layout/anomal_0", R.layout.a6);
      sKeys.put("layout/arsenyl_0", R.layout.a7);
      sKeys.put("layout/arythmic_0", R.layout.a8);
      sKeys.put("layout/bigam_0", R.layout.ab);
      sKeys.put("layout/bisexual_0", R.layout.ad);
      sKeys.put("layout/bouget_0", R.layout.ae);
      sKeys.put("layout/cajang_0", R.layout.ah);
      sKeys.put("layout/cannabic_0", R.layout.ai);
      sKeys.put("layout/chalah_0", R.layout.aj);
      sKeys.put("layout/clamor_0", R.layout.al);
      sKeys.put("layout/clogged_0", R.layout.am);
      sKeys.put("layout/conyza_0", R.layout.ao);
      sKeys.put("layout/curse_0", R.layout.at);
      sKeys.put("layout/deepened_0", R.layout.aw);
      sKeys.put("layout/demibelt_0", R.layout.ax);
      sKeys.put("layout/diagonic_0", R.layout.bc);
      sKeys.put("layout/dother_0", R.layout.bf);
      sKeys.put("layout/doyst_0", R.layout.bi);
      sKeys.put("layout/eggwhisk_0", R.layout.bj);
      sKeys.put("layout/furnaces_0", R.layout.bo);
      sKeys.put("layout/goony_0", R.layout.br);
      sKeys.put("layout/gymkhana_0", R.layout.bt);
      sKeys.put("layout/iodines_0", R.layout.bz);
      sKeys.put("layout/jilting_0", R.layout.c1);
      sKeys.put("layout/kanchil_0", R.layout.c2);
      sKeys.put("layout/kelpy_0", R.layout.c4);
      sKeys.put("layout/leaning_0", R.layout.c5);
      sKeys.put("layout/luter_0", R.layout.c9);
      sKeys.put("layout/marrier_0", R.layout.ce);
      sKeys.put("layout/nuancing_0", R.layout.dx);
      sKeys.put("layout/outfired_0", R.layout.dz);
      sKeys.put("layout/papayan_0", R.layout.e3);
      sKeys.put("layout/picknick_0", R.layout.e8);
      sKeys.put("layout/pleat_0", R.layout.e_);
      sKeys.put("layout/potling_0", R.layout.eb);
      sKeys.put("layout/putting_0", R.layout.es);
      sKeys.put("layout/pygarg_0", R.layout.et);
      sKeys.put("layout/restrung_0", R.layout.ex);
      sKeys.put("layout/riata_0", R.layout.ey);
      sKeys.put("layout/shiremen_0", R.layout.f8);
      sKeys.put("layout/skittery_0", R.layout.f_);
      sKeys.put("layout/socks_0", R.layout.fa);
      sKeys.put("layout/spall_0", R.layout.fb);
      sKeys.put("layout/talitol_0", R.layout.fe);
      sKeys.put("layout/tomin_0", R.layout.fw);
      sKeys.put("layout/trusty_0", R.layout.fz);
      sKeys.put("layout/unadept_0", R.layout.g2);
      sKeys.put("layout/unarisen_0", R.layout.g3);
      sKeys.put("layout/unchains_0", R.layout.g4);
      sKeys.put("layout/unevoked_0", R.layout.g5);
      sKeys.put("layout/unmuffle_0", R.layout.g6);
      // Last of the 55 entries; adding a layout means one put here, one put in
      // INTERNAL_LAYOUT_ID_LOOKUP, one constant and one switch case, all naming the same R.layout
      // entry and tag.
      sKeys.put("layout/vetoed_0", R.layout.g8);
    }
  }
}
