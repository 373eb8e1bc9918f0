/*
 * Routes calls made through the map form's ModuleMethod objects to the form's own methods. Each
 * ModuleMethod carries the selector number that the map constructor gave it. The matchN methods
 * check how many arguments there are and what types they have, then store them in the CallContext.
 * The applyN methods switch on the same selector to run the form method, casting each argument
 * first. A failed cast becomes a WrongType that names the procedure and the 1-based argument
 * position. Selectors not handled here go to the ModuleBody defaults, and `form` must be set
 * before any selector that calls through it is applied.
 */
package valvadex.ai_technocatsMN.MomApp;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class MapFrame extends ModuleBody {
    /**
     * The map form that most selectors call into; map's constructor assigns it right after
     * creating this frame. Instance calls made through it would throw NullPointerException while
     * it is still null.
     */
    map form;

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector == 7) {
            this.form.androidLogForm(obj);
            return Values.empty;
        } else if (moduleMethod.selector == 9) {
            Symbol symbol;
            try {
                // Repeats match1's Symbol check. If the cast fails, the ClassCastException is
                // wrapped as a WrongType for argument 1 of the Scheme-named procedure.
                symbol = (Symbol) obj;
            } catch (ClassCastException e) {
                throw new WrongType(e, "lookup-in-form-environment", 1, obj);
            }
            // This is the one-argument form of selector 9. The form's overload supplies
            // Boolean.FALSE as the default for an unbound symbol.
            return this.form.lookupInFormEnvironment(symbol);
        } else if (moduleMethod.selector == 11) {
            Symbol symbol;
            try {
                symbol = (Symbol) obj;
            } catch (ClassCastException e) {
                throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
            }
            // The primitive boolean is turned into Boolean.TRUE or Boolean.FALSE so that Scheme
            // code gets a boolean object.
            return this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        } else if (moduleMethod.selector == 16) {
            this.form.addToFormDoAfterCreation(obj);
            return Values.empty;
        } else if (moduleMethod.selector == 17) {
            this.form.sendError(obj);
            return Values.empty;
        } else if (moduleMethod.selector == 18) {
            // match1 accepts only a Throwable for selector 18. Here the object is passed on as a
            // plain Object, and processException reads its message by name.
            this.form.processException(obj);
            return Values.empty;
        } else if (moduleMethod.selector != 30) {
            return super.apply1(moduleMethod, obj);
        } else {
            // The AfterChoosing handler receives the notifier's chosen button text.
            return this.form.Notifier1$AfterChoosing(obj);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector == 7) {
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        } else if (moduleMethod.selector == 9) {
            if (!(obj instanceof Symbol)) {
                return -786431;
            }
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        } else if (moduleMethod.selector == 11) {
            if (!(obj instanceof Symbol)) {
                return -786431;
            }
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        } else if (moduleMethod.selector == 16) {
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        } else if (moduleMethod.selector == 17) {
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        } else if (moduleMethod.selector == 18) {
            if (!(obj instanceof Throwable)) {
                return -786431;
            }
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        } else if (moduleMethod.selector != 30) {
            return super.match1(moduleMethod, obj, callContext);
        } else {
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        if (moduleMethod.selector == 8) {
            Symbol symbol;
            try {
                symbol = (Symbol) obj;
            } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-form-environment", 1, obj);
            }
            this.form.addToFormEnvironment(symbol, obj2);
            return Values.empty;
        } else if (moduleMethod.selector == 9) {
            Symbol symbol;
            try {
                symbol = (Symbol) obj;
            } catch (ClassCastException e) {
                throw new WrongType(e, "lookup-in-form-environment", 1, obj);
            }
            // This is the two-argument form of selector 9. obj2 is returned instead of
            // Boolean.FALSE when the symbol is unbound.
            return this.form.lookupInFormEnvironment(symbol, obj2);
        } else if (moduleMethod.selector == 12) {
            Symbol symbol;
            try {
                symbol = (Symbol) obj;
            } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-global-var-environment", 1, obj);
            }
            this.form.addToGlobalVarEnvironment(symbol, obj2);
            return Values.empty;
        } else if (moduleMethod.selector == 13) {
            this.form.addToEvents(obj, obj2);
            return Values.empty;
        } else if (moduleMethod.selector == 15) {
            this.form.addToGlobalVars(obj, obj2);
            return Values.empty;
        } else if (moduleMethod.selector == 20) {
            // Returns whatever the form environment holds under the full event name, or
            // Boolean.FALSE if nothing is bound there.
            return this.form.lookupHandler(obj, obj2);
        } else {
            if (moduleMethod.selector != 27) {
                return super.apply2(moduleMethod, obj, obj2);
            }
            // The canvas TouchDown handler receives the touch coordinates as obj and obj2.
            return this.form.Canvas1$TouchDown(obj, obj2);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        if (moduleMethod.selector == 8) {
            if (!(obj instanceof Symbol)) {
                return -786431;
            }
            callContext.value1 = obj;
            callContext.value2 = obj2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        } else if (moduleMethod.selector == 9) {
            if (!(obj instanceof Symbol)) {
                return -786431;
            }
            callContext.value1 = obj;
            callContext.value2 = obj2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        } else if (moduleMethod.selector == 12) {
            if (!(obj instanceof Symbol)) {
                return -786431;
            }
            callContext.value1 = obj;
            callContext.value2 = obj2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        } else if (moduleMethod.selector == 13) {
            callContext.value1 = obj;
            callContext.value2 = obj2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        } else if (moduleMethod.selector == 15) {
            callContext.value1 = obj;
            callContext.value2 = obj2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        } else if (moduleMethod.selector == 20) {
            callContext.value1 = obj;
            callContext.value2 = obj2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        } else if (moduleMethod.selector != 27) {
            return super.match2(moduleMethod, obj, obj2, callContext);
        } else {
            callContext.value1 = obj;
            callContext.value2 = obj2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        if (moduleMethod.selector == 14) {
            this.form.addToComponents(obj, obj2, obj3, obj4);
            return Values.empty;
        } else if (moduleMethod.selector != 19) {
            return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        } else {
            Component component;
            try {
                // Each argument is cast in its own try block, so the WrongType reports the exact
                // position (1 to 4) of the argument that failed.
                component = (Component) obj;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 1, obj);
            }
            String componentName;
            try {
                componentName = (String) obj2;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 2, obj2);
            }
            String eventName;
            try {
                eventName = (String) obj3;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 3, obj3);
            }
            Object[] args;
            try {
                args = (Object[]) obj4;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 4, obj4);
            }
            // Converts dispatchEvent's primitive result into a Boolean object for the Scheme
            // caller.
            return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        if (moduleMethod.selector == 14) {
            callContext.value1 = obj;
            callContext.value2 = obj2;
            callContext.value3 = obj3;
            callContext.value4 = obj4;
            callContext.proc = moduleMethod;
            callContext.pc = 4;
            return 0;
        } else if (moduleMethod.selector != 19) {
            return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        } else {
            if (!(obj instanceof Component)) {
                return -786431;
            }
            callContext.value1 = obj;
            if (!(obj2 instanceof String)) {
                return -786430;
            }
            callContext.value2 = obj2;
            if (!(obj3 instanceof String)) {
                return -786429;
            }
            callContext.value3 = obj3;
            if (!(obj4 instanceof Object[])) {
                return -786428;
            }
            callContext.value4 = obj4;
            callContext.proc = moduleMethod;
            callContext.pc = 4;
            return 0;
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        if (moduleMethod.selector == 21) {
            return map.nullValue();
        }
        if (moduleMethod.selector == 22) {
            this.form.$define();
            return Values.empty;
        } else if (moduleMethod.selector == 23) {
            return map.setFormProperties();
        } else {
            if (moduleMethod.selector == 24) {
                return this.form.map$BackPressed();
            }
            if (moduleMethod.selector == 25) {
                return map.setCanvasPropertiesForRepl();
            }
            if (moduleMethod.selector == 26) {
                return map.setCanvasPropertiesForComponents();
            }
            if (moduleMethod.selector == 28) {
                return map.setImageSpritePropertiesForRepl();
            }
            if (moduleMethod.selector != 29) {
                return super.apply0(moduleMethod);
            }
            return map.setImageSpritePropertiesForComponents();
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        if (moduleMethod.selector == 21) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        } else if (moduleMethod.selector == 22) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        } else if (moduleMethod.selector == 23) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        } else if (moduleMethod.selector == 24) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        } else if (moduleMethod.selector == 25) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        } else if (moduleMethod.selector == 26) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        } else if (moduleMethod.selector == 28) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        } else if (moduleMethod.selector != 29) {
            return super.match0(moduleMethod, callContext);
        } else {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        }
    }
}
