/*
 * Provider that builds a new ModuleInjector on each get from the dependencies' appComponent and
 * parent, with factoryId choosing which constructor is called and so which module id the injector
 * carries.
 */
package injection;

import com.qualeren.keyboard.inputmethod.latin.WelcomeInjectorTag;

import shared.Dependencies;

public final class ComponentFactory implements ij.a_2 {
   public final int factoryId;
   public final Dependencies dependencies;

   public ComponentFactory(Dependencies dependencies, int factoryId) {
      this.factoryId = factoryId;
      this.dependencies = dependencies;
   }

   // The typed null argument picks the ModuleInjector overload, which fixes its module id.
   @Override
   public Object get() {
      // Mapping of factoryId to module id: 0 gives 3, 1 gives 1, 2 gives 0, 3 gives 5, 4 gives 4,
      // and any other value gives 2. Both dependency fields are cast on every call, so a
      // dependencies object holding other types throws ClassCastException here.
      switch (this.factoryId) {
         case 0:
            return new ModuleInjector((AppComponent)this.dependencies.appComponent, (Dependencies)this.dependencies.parent, (HelpInjectorTag) null);
         case 1:
            return new ModuleInjector((AppComponent)this.dependencies.appComponent, (Dependencies)this.dependencies.parent, (Object) null);
         case 2:
            return new ModuleInjector((AppComponent)this.dependencies.appComponent, (Dependencies)this.dependencies.parent);
         case 3:
            return new ModuleInjector((AppComponent)this.dependencies.appComponent, (Dependencies)this.dependencies.parent, (GuideInjectorTag) null);
         case 4:
            return new ModuleInjector((AppComponent)this.dependencies.appComponent, (Dependencies)this.dependencies.parent, (SuccessInjectorTag) null);
         default:
            return new ModuleInjector((AppComponent)this.dependencies.appComponent, (Dependencies)this.dependencies.parent, (WelcomeInjectorTag) null);
      }
   }
}
